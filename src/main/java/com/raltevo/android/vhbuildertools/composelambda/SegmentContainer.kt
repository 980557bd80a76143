package com.raltevo.android.vhbuildertools.composelambda

import kotlin.jvm.internal.Ref

/**
 * A text cut into segments at its blank lines; within each, line breaks and runs of blanks
 * become single spaces, and blank paragraphs are left out.
 */
class SegmentContainer(text: String) {
    val segments = mutableListOf<TextSegment>()

    init {
        val ref = Ref.ObjectRef<SegmentContainer>()
        ref.element = this
        text.split(Regex("\\R\\s*\\R")).forEach { ActionHandler(ref, 0).invoke(it) }
    }
}

class TextSegment(val container: SegmentContainer, val text: String)
