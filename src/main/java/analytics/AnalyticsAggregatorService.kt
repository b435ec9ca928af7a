package analytics

/**
 * Analytics for the whole app: events and properties for every sink, personal properties for the
 * PII sinks.
 */
interface AnalyticsAggregatorService : AnalyticsService, PIIService
