package com.raltevo.android.vhbuildertools.questions

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface QuestionsApi
