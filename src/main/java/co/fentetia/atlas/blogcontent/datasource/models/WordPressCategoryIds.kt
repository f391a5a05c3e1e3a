/*
 * Fixes the WordPress category ids for business, general, loans and savings, for each of the
 * TALA_REBRAND and ASSETS sets.
 */
package co.fentetia.atlas.blogcontent.datasource.models

const val TALA_REBRAND_CATEGORY_ID_BUSINESS = 88
const val TALA_REBRAND_CATEGORY_ID_GENERAL = 108
const val TALA_REBRAND_CATEGORY_ID_LOANS = 84
const val TALA_REBRAND_CATEGORY_ID_SAVINGS = 87

const val ASSETS_CATEGORY_ID_BUSINESS = 77
const val ASSETS_CATEGORY_ID_GENERAL = 81
const val ASSETS_CATEGORY_ID_LOANS = 78
const val ASSETS_CATEGORY_ID_SAVINGS = 76

// Same ids as the TALA_REBRAND categories
const val NORMAL_CATEGORY_ID_BUSINESS = TALA_REBRAND_CATEGORY_ID_BUSINESS
/**
 * These aliases resolve at compile time, so changing a TALA_REBRAND id also changes its NORMAL
 * counterpart.
 */
const val NORMAL_CATEGORY_ID_GENERAL = TALA_REBRAND_CATEGORY_ID_GENERAL
const val NORMAL_CATEGORY_ID_LOANS = TALA_REBRAND_CATEGORY_ID_LOANS
const val NORMAL_CATEGORY_ID_SAVINGS = TALA_REBRAND_CATEGORY_ID_SAVINGS
