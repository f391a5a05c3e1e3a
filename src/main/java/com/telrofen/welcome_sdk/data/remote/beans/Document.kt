/*
 * Pairs a document reference with its URL, both as required strings.
 */
package com.telrofen.welcome_sdk.data.remote.beans

data class Document(val documentRef: String, val documentUrl: String)
