package co.fentetia.referrals.presentation.mvp

import android.app.Application
import android.text.SpannedString
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.referrals.data.models.TwoWayReferralStep
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralStepsAdapterTest {

    private fun rewardStep(reward: String, last: Boolean) = TwoWayReferralStep.RewardTriggerStep(
        stepDescription = SpannedString("Your friend repays"),
        trigger = TieredTimingRuleUiState(reward, null),
        isLastItem = last,
        stepReward = SpannedString(reward),
        bubbleCaption = R.string.referral_sign_up_step_bubble_caption,
        stepPerson2Image = R.drawable.ic_chat_bubble,
    )

    @Test
    fun `steps are numbered from one, rewards show their text and only the last step drops its connector`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val parent = FrameLayout(context)
        val adapter = ReferralStepsAdapter(ReferralStepsAdapter.DiffCallback())
        adapter.submitList(
            listOf(
                TwoWayReferralStep.InitialStep("Share your code", R.drawable.ic_chat_bubble, R.drawable.ic_chat_bubble),
                rewardStep("$100", last = false),
                rewardStep("$200", last = true),
            )
        )

        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

        assertEquals(listOf("1", "2", "3"), rows.map { it.text(R.id.stepNumber) })
        assertEquals("Share your code", rows[0].text(R.id.stepDescription))
        assertEquals(listOf("$100", "$200"), rows.drop(1).map { it.text(R.id.stepReward) })
        assertEquals(context.getString(R.string.referral_sign_up_step_bubble_caption), rows[1].text(R.id.bubble_caption))
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.drop(1).map { it.findViewById<View>(R.id.connector)!!.visibility })
    }
}
