package common

/** The region chosen for the app categories, passed to the category page. */
class CountryEvent(val countryId: Int, val countryName: String?)
