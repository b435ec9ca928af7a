package analytics

/**
 * A sink that may receive personal user properties.
 */
interface PIIService {
    fun setPiiUserProperties(map: Map<String, String>)
}

typealias PiiService = PIIService
