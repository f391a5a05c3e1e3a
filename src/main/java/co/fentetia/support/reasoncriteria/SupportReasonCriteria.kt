/*
 * Supplies the resource ids for a support reason's subject and tag.
 */
package co.fentetia.support.reasoncriteria

interface SupportReasonCriteria {

    fun getSubjectResId(): Int

    fun getTagResId(): Int
}
