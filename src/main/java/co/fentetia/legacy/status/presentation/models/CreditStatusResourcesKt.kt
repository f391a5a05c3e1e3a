/*
 * Defines the fixed resource sets for each credit status tier as top-level values, exposed to Java
 * through the CreditStatusResourcesKt facade class. Each set shares the same title and button
 * strings and differs in subtitle, medal label, image, status bar and action text.
 */
@file:JvmName("CreditStatusResourcesKt")

package co.fentetia.legacy.status.presentation.models

import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds

val newUserStatus = CreditStatusResources(
    StringIds.credit_status_title,
    StringIds.credit_status_new_user_subtitle,
    StringIds.credit_status_button,
    AppDrawables.credit_status_new_user_image,
    StringIds.credit_status_new_user_medal,
    AppDrawables.credit_status_new_user_status_bar,
    StringIds.credit_status_new_silver_action
)
val bronzeUserStatus = CreditStatusResources(
    StringIds.credit_status_title,
    StringIds.credit_status_bronze_subtitle,
    StringIds.credit_status_button,
    AppDrawables.credit_status_bronze_image,
    StringIds.credit_status_bronze_medal,
    AppDrawables.credit_status_bronze_status_bar,
    StringIds.credit_status_bronze_gold_action
)
/**
 * Uses the same action text as newUserStatus, while bronze, gold and top share the other one.
 */
val silverUserStatus = CreditStatusResources(
    StringIds.credit_status_title,
    StringIds.credit_status_silver_subtitle,
    StringIds.credit_status_button,
    AppDrawables.credit_status_silver_image,
    StringIds.credit_status_silver_medal,
    AppDrawables.credit_status_silver_status_bar,
    StringIds.credit_status_new_silver_action
)
val goldUserStatus = CreditStatusResources(
    StringIds.credit_status_title,
    StringIds.credit_status_gold_subtitle,
    StringIds.credit_status_button,
    AppDrawables.credit_status_gold_image,
    StringIds.credit_status_gold_medal,
    AppDrawables.credit_status_gold_status_bar,
    StringIds.credit_status_bronze_gold_action
)
/**
 * Reuses the gold image and status bar; only the subtitle and medal label set it apart from
 * goldUserStatus.
 */
val topUserStatus = CreditStatusResources(
    StringIds.credit_status_title,
    StringIds.credit_status_top_subtitle,
    StringIds.credit_status_button,
    AppDrawables.credit_status_gold_image,
    StringIds.credit_status_top_medal,
    AppDrawables.credit_status_gold_status_bar,
    StringIds.credit_status_bronze_gold_action
)
