/*
 * Checks ServerMessage.parse on raw socket strings and the mapping from a decoded RemoteAction to
 * a FlowStep. Typed messages become their own classes. Blank input becomes EmptyMessage, and
 * anything unrecognised becomes Unknown instead of throwing.
 */
package com.ixrevan.sns.core.data.model

import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.Unknown
import com.ixrevan.sns.core.data.model.remote.RemoteAction
import com.ixrevan.sns.core.data.model.remote.toFlowStep
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SNSMessageTest {
    private val json = Json
    private fun parse(s: String) = ServerMessage.parse(json, s)

    @Test
    fun parsesTypedMessages() {
        val step = parse("""{"type":"stepChange","payload":{"idDocSetType":"SELFIE"}}""")
        assertEquals(ServerMessage.StepChange(ServerMessage.StepChange.Payload("SELFIE")), step)
        assertEquals(ServerMessage.Type.STEP_CHANGE, step.type)
        // Leading whitespace before the JSON is accepted.
        assertTrue(parse(""" {"type":"welcome"}""") is ServerMessage.Welcome)
        assertTrue(parse("  ") is ServerMessage.EmptyMessage)
    }

    @Test
    fun unknownAndBrokenMessages() {
        assertEquals(Unknown("somethingNew"), parse("""{"type":"somethingNew"}"""))
        // An unrecognised type keeps its name inside Unknown.
        assertEquals(Unknown("moderatorName"), parse("""{"type":"moderatorName"}"""))
        // This type with a payload, and a message with no type at all, both give Unknown with its
        // default value rather than a name.
        assertEquals(Unknown(), parse("""{"type":"applicantLevelChange","payload":{"levelName":"x"}}"""))
        assertEquals(Unknown(), parse("""{"payload":{}}"""))
    }

    @Test
    fun remoteActionBecomesFlowStep() {
        val action = json.decodeFromString<RemoteAction>(
            """{"id":"a1","applicantId":"ap","type":"kyc","createdAt":"t0","externalActionId":"x",""" +
                """"requiredIdDocs":{"docSets":[{"idDocSetType":"IDENTITY","types":["PASSPORT"],"videoRequired":"disabled"}]},""" +
                """"review":{"reviewStatus":"init","autoChecked":true}}"""
        )
        val option = FlowStep.FlowStepOption(DocumentType("IDENTITY"), listOf("PASSPORT"), VideoRequiredType("disabled"))
        val review = FlowStep.FlowStepAction(null, null, "init", true, null)
        // Each docSet becomes one option, and the review's status and autoChecked land in the
        // third and fourth FlowStepAction slots, with the other slots null.
        assertEquals(FlowStep("a1", "ap", FlowActionType("kyc"), "t0", "x", listOf(option), review), action.toFlowStep())
    }
}
