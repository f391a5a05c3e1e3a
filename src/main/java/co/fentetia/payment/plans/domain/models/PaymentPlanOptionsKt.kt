/*
 * Declares a type alias visible only inside this module.
 */
package co.fentetia.payment.plans.domain.models

/**
 * PlanId is interchangeable with any String, so the compiler adds no extra checks.
 */
internal typealias PlanId = String
