/*
 * Models the messages of a JSON message channel and turns raw server text into typed objects.
 * ServerMessage.parse reads the text once as a header with a type string and an optional JSON
 * payload. It matches that string against the type property of ServerMessage.Type, then decodes
 * the payload into the matching subclass's Payload class with the Json instance the caller passes.
 * Blank text, unmatched types and caught decoding failures end in a message object rather than a
 * thrown exception: EmptyMessage, Unknown with the type, or Unknown with none. ClientMessage only
 * holds enums of outgoing wire strings.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import com.ixrevan.log.Logger
import com.ixrevan.log.logException
import com.ixrevan.log.logMessage
import com.ixrevan.log.logTag
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.decodeFromString

/**
 * Only a namespace for message types; it holds no state.
 *
 * Only ServerMessage extends it, so every message this file can build is a ServerMessage
 * subclass.
 */
sealed class SNSMessage {

    /**
     * ClientMessage is not a subclass of SNSMessage and has no fields; it only groups the wire
     * names for outgoing message types and for the visibility state.
     */
    class ClientMessage {

        /**
         * Message types
         */
        @Serializable
        enum class Type(val value: String) {
            /**
             * For each constant the SerialName and the value argument carry the same string.
             * Serialization uses the SerialName, while code reading value gets the constructor
             * argument, so a rename must change both.
             */
            @SerialName("userVisibilityState")
            USER_VISIBILITY_STATE("userVisibilityState"),
            @SerialName("screenshotMade")
            SCREENSHOT_MADE("screenshotMade"),
            @SerialName("couldNotMakeScreenshot")
            COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),
            @SerialName("verifyMobilePhoneTanSuccess")
            VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),
            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("verifyMobilePhoneTanRequested")
            VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),
            @SerialName("verifyMobilePhoneTanRetryCode")
            VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode"),;
        }

        /**
         * Message structure
         */
        class UserVisibilityState {

            /**
             * User visibility types
             */
            @Serializable
            enum class Visibility(val value: String) {
                /**
                 * Same pairing as Type: the SerialName drives serialization and value must stay
                 * equal to it.
                 */
                @SerialName("visible")
                VISIBLE("visible"),
                @SerialName("hidden")
                HIDDEN("hidden")
            }
        }
    }

    /**
     * Each subclass fixes its own type through this constructor, so type reflects which class
     * parse built, not necessarily the wire string; an unmatched wire type survives only in
     * Unknown.messageType.
     */
    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        /**
         * parse compares the header's type string with the type property of these constants, not
         * with the SerialName, so the constructor argument decides matching. UNKNOWN and EMPTY
         * have no branch in parse: a wire type of "unknown" or "empty" lands in the else branch as
         * Unknown with that string, and EmptyMessage is built only for blank input.
         */
        @Serializable
        enum class Type(val type: String) {
            @SerialName("moderatorName")
            MODERATOR_NAME("moderatorName"),
            @SerialName("completed")
            COMPLETED("completed"),
            @SerialName("readyForScreenshot")
            READY_FOR_SCREENSHOT("readyForScreenshot"),
            @SerialName("makeScreenshot")
            MAKE_SCREENSHOT("makeScreenshot"),
            @SerialName("cancelScreenshot")
            CANCEL_SCREENSHOT("cancelScreenshot"),
            @SerialName("updateRequiredIdDocs")
            UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),
            @SerialName("stepChange")
            STEP_CHANGE("stepChange"),
            @SerialName("verifyMobilePhoneTan")
            VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),
            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("applicantStatusChange")
            APPLICANT_STATUS_CHANGE("applicantStatusChange"),
            @SerialName("applicantActionStatusChange")
            APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),
            @SerialName("applicantLevelChange")
            APPLICANT_LEVEL_CHANGE("applicantLevelChange"),
            @SerialName("addedIdDoc")
            ADDED_ID_DOC("addedIdDoc"),
            @SerialName("welcome")
            WELCOME("welcome"),
            @SerialName("applicantImageReviewed")
            APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),
            @SerialName("applicantQueueStatus")
            APPLICANT_QUEUE_STATUS("applicantQueueStatus"),
            @SerialName("unknown")
            UNKNOWN("unknown"),
            @SerialName("empty")
            EMPTY("empty")
        }

        // not serializable, returned for a blank server message
        class EmptyMessage : ServerMessage(Type.EMPTY)

        /**
         * ModeratorName is the only message whose payload is required: parse returns Unknown
         * carrying the type string when the header has no payload.
         */
        @Serializable
        data class ModeratorName(val payload: Payload) : ServerMessage(Type.MODERATOR_NAME) {
            @Serializable
            data class Payload(
                val name: String? = null
            )
        }

        /**
         * Completed is not a data class, so two instances compare by identity, unlike the
         * data-class messages around it.
         */
        @Serializable
        class Completed(val payload: Payload? = null) : ServerMessage(Type.COMPLETED) {
            @Serializable
            data class Payload(
                val applicantCompleted: Boolean? = null
            )
        }

        /**
         * Shares ScreenShotPayload with MakeScreenshot, so both decode the same payload shape.
         */
        @Serializable
        data class ReadyForScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * UpdateRequiredIdDocs, VerifyMobilePhoneTan, CancelVerifyMobilePhoneTan, Welcome and
         * CancelScreenshot carry no data; parse builds them without reading any payload the header
         * carries.
         */
        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {

            @Serializable
            data class Payload(
                val idDocSetType: String? = null
            )
        }

        @Serializable
        data class ApplicantStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }

        @Serializable
        data class ApplicantActionStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }

        /**
         * newToken has no default, so a payload object without that key fails to decode; parse
         * then catches the exception and returns Unknown with no type instead of an
         * ApplicantLevelChange. An explicit null value for newToken decodes normally.
         */
        @Serializable
        data class ApplicantLevelChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            @Serializable
            data class Payload(
                val levelName: String? = null,
                val newToken: String?
            )
        }

        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {
            @Serializable
            data class Payload(
                val newToken: String? = null,
                val sessionId: String? = null
            )
        }

        /**
         * Both values are nullable Longs; a payload missing either key leaves that value null.
         */
        @Serializable
        data class ApplicantQueueStatus(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_QUEUE_STATUS) {
            @Serializable
            data class Payload(
                val waitTimeSec: Long? = null,
                val queuePlace: Long? = null
            )
        }

        @Serializable
        data class AddedIdDoc(val payload: Payload? = null) : ServerMessage(Type.ADDED_ID_DOC) {
            @Serializable
            data class Payload(
                val imageId: String? = null,
                val sessionId: String? = null
            )
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * messageType holds the raw wire type when the header was read but not matched, and is
         * null when decoding failed before a type was known.
         */
        @Serializable
        data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN)

        /**
         * Parcelable so it can travel in Android bundles. The fields are var and default to empty
         * strings, so a key absent from the payload yields an empty string, while an explicit JSON
         * null yields null.
         */
        @Parcelize
        @Serializable
        data class ScreenShotPayload(
            var type: String? = "",
            var idDocSubType: String? = "",
            var country: String? = "",
            var idDocSetType: String? = "",
            var variant: String? = "",
        ) : Parcelable {
            /**
             * Variant has no SerialName annotations, so it serializes by constant name, which
             * equals value here; nothing in this file ties it to the variant string field.
             */
            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD")
            }
        }

        companion object {
            // Picks the message class by the "type" field; unparsable input yields Unknown with no type.
            fun parse(json: Json, jsonString: String): ServerMessage {
                return try {
                    // The blank check runs before any decoding, so empty or whitespace-only text
                    // gives EmptyMessage instead of a decode failure that would be logged and
                    // returned as Unknown.
                    if (jsonString.isBlank()) {
                        return EmptyMessage()
                    }
                    // Only the header is decoded here; the payload stays a JSON element until a
                    // branch knows which Payload class to apply, so the text is parsed once and
                    // each branch decodes just its own shape.
                    val messageHelperHeader = json.decodeFromString<MessageHeader>(jsonString)
                    // Matching is exact and case-sensitive: a type of "Welcome" with a capital W
                    // falls to else and yields Unknown("Welcome").
                    return when (messageHelperHeader.type) {
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()

                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()

                        Type.STEP_CHANGE.type -> {
                            // A missing payload still builds StepChange with a null payload; a
                            // present payload that does not fit StepChange.Payload throws and is
                            // caught below.
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<StepChange.Payload>(it)
                            }
                            StepChange(payload)
                        }

                        Type.COMPLETED.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<Completed.Payload>(it)
                            }
                            Completed(payload)
                        }

                        Type.MODERATOR_NAME.type -> {
                            // This return leaves parse with Unknown("moderatorName") when there is
                            // no payload, so no ModeratorName is ever built with a null payload.
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ModeratorName.Payload>(
                                    it
                                )
                            } ?: return Unknown(messageHelperHeader.type)
                            ModeratorName(payload)
                        }

                        Type.READY_FOR_SCREENSHOT.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ScreenShotPayload>(it)
                            }
                            ReadyForScreenshot(payload)
                        }

                        Type.MAKE_SCREENSHOT.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ScreenShotPayload>(it)
                            }
                            MakeScreenshot(payload)
                        }

                        Type.CANCEL_SCREENSHOT.type -> {
                            CancelScreenshot()
                        }

                        Type.UPDATE_REQUIRED_ID_DOCS.type -> {
                            UpdateRequiredIdDocs()
                        }

                        Type.APPLICANT_LEVEL_CHANGE.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ApplicantLevelChange.Payload>(
                                    it
                                )
                            }
                            ApplicantLevelChange(payload)
                        }

                        Type.APPLICANT_STATUS_CHANGE.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ApplicantStatusChange.Payload>(
                                    it
                                )
                            }
                            ApplicantStatusChange(payload)
                        }

                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ApplicantActionStatusChange.Payload>(
                                    it
                                )
                            }
                            ApplicantActionStatusChange(payload)
                        }

                        Type.WELCOME.type -> {
                            Welcome()
                        }

                        Type.ADDED_ID_DOC.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<AddedIdDoc.Payload>(it)
                            }
                            AddedIdDoc(payload)
                        }

                        Type.APPLICANT_IMAGE_REVIEWED.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ApplicantImageReviewed.Payload>(
                                    it
                                )
                            }
                            ApplicantImageReviewed(payload)
                        }

                        Type.APPLICANT_QUEUE_STATUS.type -> {
                            val payload = messageHelperHeader.payload?.let {
                                json.decodeFromJsonElement<ApplicantQueueStatus.Payload>(
                                    it
                                )
                            }
                            ApplicantQueueStatus(payload)
                        }

                        else -> {
                            // Unmatched types are logged with the whole message text before being
                            // wrapped.
                            Logger.logMessage(logTag(this), "unknown message: $jsonString")
                            Unknown(messageHelperHeader.type)
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception from decoding, in the header or in any payload, is logged with
                    // the raw text and yields Unknown with a null messageType, so callers cannot
                    // tell which part failed.
                    Logger.logException(logTag(this), "Can't parse server message=$jsonString", e)
                    Unknown()
                }
            }
        }

        /**
         * Declared after the companion object but still a nested ServerMessage subclass, so parse
         * can build it for the cancelScreenshot type.
         */
        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)
    }
}
