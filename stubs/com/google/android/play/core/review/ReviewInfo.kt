// Stands in for Play Core's com.google.android.play.core.review.ReviewInfo: the handle a requested
// review flow gives, which launching the flow needs.
package com.google.android.play.core.review

class ReviewInfo
