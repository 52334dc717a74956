package app.network2

/**
 * State of one API request as carried by [Resource]. The order matters: observers compare
 * `ordinal` (0 success, 1 error, 2 loading, 3 completed).
 */
enum class ApiStatus { SUCCESS, ERROR, LOADING, COMPLETED }
