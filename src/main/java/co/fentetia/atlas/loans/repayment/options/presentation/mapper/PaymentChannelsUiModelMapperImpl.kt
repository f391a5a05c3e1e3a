/*
 * Groups payment channels into an ordered list of sections, choosing the layout from the channel
 * selection design that PaymentSettings reports for the full channel list. mapToSections picks the
 * section types for that design and calls buildSection once per type. buildSection filters the
 * channels, may add a header section, and then appends one Items section whose entries come from
 * PaymentChannelItemMapper. Types whose filter matches nothing yield null and are flattened away,
 * so an empty channel list gives an empty model under either design.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel.Section
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel.SectionType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelAttendanceType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound to PaymentChannelsUiModelMapper for ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PaymentChannelsUiModelMapper::class)
public class PaymentChannelsUiModelMapperImpl @Inject constructor(
    private val settings: PaymentSettings,
    private val attendanceTypeMapper: PaymentChannelAttendanceTypeUiModelMapper,
    private val itemMapper: PaymentChannelItemMapper,
) : PaymentChannelsUiModelMapper {
    // Returns null when no channel passes the filter, so the section is left out.
    private fun buildSection(
        input: List<PaymentChannel>,
        sectionType: SectionType,
        amount: Money?,
        mapper: (PaymentChannel) -> Boolean,
        sectionSupplier: (() -> Section?)?,
    ): List<Section>? {
        // Filtering keeps the input order, so items inside a section appear in the same order as
        // in the channels list.
        val channels = input.filter(mapper)
        if (channels.isEmpty()) return null

        // A header, when present, always comes before the Items section, giving lists such as
        // [DisabledInfo, Items] or [Mode, Items].
        return buildList {
            if (sectionSupplier != null) {
                // A supplier that returns null adds no header, but the Items section is still
                // added.
                sectionSupplier()?.let(::add)
            }
            add(
                Section.Items(
                    sectionType,
                    channels.map {
                        // Every item receives the design computed from the whole input list rather
                        // than the filtered channels, and settings is queried once per item.
                        itemMapper.map(
                            it,
                            amount,
                            settings.getChannelSelectionDesign(input),
                        )
                    },
                ),
            )
        }
    }

    /**
     * Example: A is digital and available, B is in-person and unavailable, C is digital and
     * unavailable. DEFAULT yields [Items(ENABLED,[A]), DisabledInfo, Items(DISABLED,[B,C])].
     * CATEGORIZED_WITH_TAGS yields [Mode(DIGITAL), Items(DIGITAL,[A,C]), Mode(IN_PERSON),
     * Items(IN_PERSON,[B])].
     */
    override fun mapToSections(channels: List<PaymentChannel>, amount: Money?): PaymentChannelsUiModel {
        val channelSelectionDesign = settings.getChannelSelectionDesign(channels)
        return PaymentChannelsUiModel(
            when (channelSelectionDesign) {
                PaymentSettings.ChannelSelectionDesign.DEFAULT -> {
                    // Enabled channels always come before disabled ones, whatever the input order.
                    // If every channel is available, the result is a single Items(ENABLED)
                    // section.
                    listOf(SectionType.ENABLED, SectionType.DISABLED).flatMapIndexed { index, sectionType ->
                        when (sectionType) {
                            SectionType.ENABLED -> {
                                buildSection(
                                    channels,
                                    sectionType,
                                    amount,
                                    { it.isAvailableForUser },
                                    null,
                                )
                            }

                            SectionType.DISABLED -> {
                                // Only this section in the DEFAULT design gets a header: the
                                // DisabledInfo notice placed before the unavailable channels.
                                buildSection(
                                    channels,
                                    sectionType,
                                    amount,
                                    { !it.isAvailableForUser },
                                    { Section.DisabledInfo },
                                )
                            }

                            else -> throw IllegalArgumentException()
                        }.orEmpty()
                    }
                }

                PaymentSettings.ChannelSelectionDesign.CATEGORIZED_WITH_TAGS -> {
                    // One section per attendance type present, in order of first appearance.
                    channels.map {
                        // A null attendance type maps to UNKNOWN_MODE, so channels without one get
                        // their own section rather than being dropped.
                        when (
                            it.attendanceType
                        ) {
                            PaymentChannelAttendanceType.DIGITAL -> {
                                SectionType.DIGITAL
                            }

                            PaymentChannelAttendanceType.IN_PERSON -> {
                                SectionType.IN_PERSON
                            }

                            null -> {
                                SectionType.UNKNOWN_MODE
                            }
                        }
                    }.distinct().flatMapIndexed { index, sectionType ->
                        val isFirst = index == 0
                        // Each type in the distinct list has at least one matching channel, so
                        // buildSection never returns null here. Each such type therefore produces
                        // a header and its items.
                        when (sectionType) {
                            SectionType.DIGITAL, SectionType.IN_PERSON, SectionType.UNKNOWN_MODE -> {
                                // mode turns the section type back into the attendance type it
                                // came from, or null for UNKNOWN_MODE. The filter below then
                                // matches exactly the channels that produced this type.
                                val mode =
                                    when (sectionType) {
                                        SectionType.DIGITAL -> {
                                            PaymentChannelAttendanceType.DIGITAL
                                        }

                                        SectionType.IN_PERSON -> {
                                            PaymentChannelAttendanceType.IN_PERSON
                                        }

                                        SectionType.UNKNOWN_MODE -> {
                                            null
                                        }

                                        else -> null
                                    }
                                buildSection(
                                    channels,
                                    sectionType,
                                    amount,
                                    { it.attendanceType == mode },
                                    {
                                        // Built only for non-empty sections. isFirst is true only
                                        // at index 0 of the distinct list, so only the first mode
                                        // header is mapped with isFirst true.
                                        Section.Mode(
                                            sectionType,
                                            attendanceTypeMapper.map(mode, isFirst),
                                        )
                                    },
                                )
                            }

                            SectionType.ENABLED -> {
                                buildSection(
                                    channels,
                                    sectionType,
                                    amount,
                                    { it.isAvailableForUser },
                                    null,
                                )
                            }

                            SectionType.DISABLED -> {
                                buildSection(
                                    channels,
                                    sectionType,
                                    amount,
                                    { !it.isAvailableForUser },
                                    { Section.DisabledInfo },
                                )
                            }
                        }.orEmpty()
                    }
                }
            },
        )
    }
}
