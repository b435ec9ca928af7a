package consent

/**
 * The legacy (Gson) consent service; the app now reaches consents through app.consent.api.ConsentApi
 * and calls nothing here.
 */
interface ConsentApi
