/*
 * Holds a serializable remote action whose required document sets and review are nested types
 * decoded with it.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.VideoRequiredType
import kotlinx.serialization.Serializable

/**
 * No property here has a default, so kotlinx.serialization fails on input missing any of them.
 */
@Serializable
internal data class RemoteAction(
    val id: String,
    val applicantId: String,
    val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val requiredIdDocs: RequiredIdDocs,
    val review: Review
) {

    @Serializable
    data class RequiredIdDocs(
        val docSets: List<DocSetsItem>
    ) {

        /**
         * Each set pairs a document type with its type strings and video requirement.
         */
        @Serializable
        data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val videoRequired: VideoRequiredType,
        )
    }

    /**
     * Every field defaults to null, so a partial or empty review object still decodes.
     */
    @Serializable
    data class Review(
        val reprocessing: Boolean? = null,
        val notificationFailureCnt: Int? = null,
        val reviewStatus: String? = null,
        val autoChecked: Boolean? = null,
        val createDate: String? = null
    )

}
