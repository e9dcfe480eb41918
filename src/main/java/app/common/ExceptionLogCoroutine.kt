/*
 * Hook that the built-in file download runs on the main dispatcher after an exception.
 */
package app.common

suspend fun exceptionLogCoroutine() {
}
