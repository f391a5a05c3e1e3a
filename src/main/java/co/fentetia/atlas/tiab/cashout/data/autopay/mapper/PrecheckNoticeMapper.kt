/*
 * Declares the contract that maps a precheck notice response to its optional text.
 */
package co.fentetia.atlas.tiab.cashout.data.autopay.mapper

import co.fentetia.atlas.tiab.cashout.data.autopay.responses.PrecheckNoticeResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface PrecheckNoticeMapper : DataToDomainMapper<PrecheckNoticeResponseDto, String?>
