/*
 * WordPress category ids for loans, savings, business and general, in a normal and a rebrand set.
 * Both sets hold the identical values 84, 87, 88 and 108.
 */
package co.fentetia.atlas.blogcontent.data.models

const val NORMAL_CATEGORY_ID_LOANS = 84
const val NORMAL_CATEGORY_ID_SAVINGS = 87
const val NORMAL_CATEGORY_ID_BUSINESS = 88
const val NORMAL_CATEGORY_ID_GENERAL = 108

const val REBRAND_CATEGORY_ID_LOANS = 84
const val REBRAND_CATEGORY_ID_SAVINGS = 87
const val REBRAND_CATEGORY_ID_BUSINESS = 88
const val REBRAND_CATEGORY_ID_GENERAL = 108
