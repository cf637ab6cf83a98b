/*
 * Maps the remote action model onto the FlowStep domain model. toFlowStep is the entry point: it
 * copies the top-level fields as they are, turns each required doc set into a step option, and
 * turns the review into the step action.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.FlowStep

internal fun RemoteAction.RequiredIdDocs.DocSetsItem.toStepOption(): FlowStep.FlowStepOption {
    return FlowStep.FlowStepOption(
        idDocSetType = idDocSetType,
        types = types,
        videoRequired = videoRequired
    )
}

internal fun RemoteAction.Review.toStepAction(): FlowStep.FlowStepAction {
    return FlowStep.FlowStepAction(
        reprocessing = reprocessing,
        notificationFailureCnt = notificationFailureCnt,
        reviewStatus = reviewStatus,
        autoChecked = autoChecked,
        createDate = createDate
    )
}

/**
 * The step options keep the order of docSets, and an empty docSets list gives an empty stepOptions
 * list.
 */
internal fun RemoteAction.toFlowStep(): FlowStep {
    return FlowStep(
        id = id,
        applicantId = applicantId,
        type = type,
        createdAt = createdAt,
        externalActionId = externalActionId,
        stepOptions = requiredIdDocs.docSets.map { it.toStepOption() },
        action = review.toStepAction()
    )
}
