package unnamed

/** What the app's API services share. */
interface BaseApiService
