/*
 * Hook that the built-in file download runs on the main dispatcher for non-200 responses.
 */
package app.common

suspend fun responseErrorCoroutine() {
}
