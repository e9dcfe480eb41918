/*
 * Value holder for a single apiKeyword string, with data-class equality and copy.
 */
package app.category

data class CategoryModel(
    val apiKeyword: String,
)
