package app.common

/** The same helpers as Helpers.Utils, under the name some callers import. */
typealias Utils = Helpers.Utils
