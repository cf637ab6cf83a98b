// Stands in for the Sumsub SDK's verification flow step, built from a server action.
package com.ixrevan.sns.core.data.model

data class FlowStep(
    val id: String,
    val applicantId: String,
    val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val stepOptions: List<FlowStepOption>,
    val action: FlowStepAction
) {
    data class FlowStepOption(val idDocSetType: DocumentType, val types: List<String>, val videoRequired: VideoRequiredType)

    data class FlowStepAction(
        val reprocessing: Boolean?,
        val notificationFailureCnt: Int?,
        val reviewStatus: String?,
        val autoChecked: Boolean?,
        val createDate: String?
    )
}
