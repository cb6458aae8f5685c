/*
 * Stand-in for gplayapi's Artwork model (com.aurora.gplayapi): an image of an app, by URL.
 */
package com.aurora.gplayapi.data.models

data class Artwork(
    var url: String = ""
)
