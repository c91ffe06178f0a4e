// Stand-in for Play's ReviewInfo (com.google.android.play.core.review, a closed SDK): a token the
// review flow is launched with.
package com.google.android.play.core.review

class ReviewInfo
