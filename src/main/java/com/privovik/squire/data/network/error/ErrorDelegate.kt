/*
 * Maps any Throwable to a displayable Text for error alerts. A RetrofitException of kind NETWORK
 * gives the no-network string. Other kinds read the error body's "message" through the Retrofit
 * converter, first as a JSON list whose first entry holds the message, then as plain text. Any
 * other Throwable goes to the default mapping, and failures along the way yield genericError.
 */
package com.privovik.squire.data.network.error

import app.alerts.ErrorMessageMapper
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.RetrofitException.Companion.copyBody
import com.google.gson.Gson
import app.errors.ErrorTextKt.toText as defaultErrorText
import javax.inject.Inject

class ErrorDelegate @Inject constructor() : ErrorMessageMapper {
    val genericError: Text.ResText by lazy { Text.ResText(R.string.error_generic) }

    override fun map(error: Throwable): Text = error.toText()

    @Suppress("UNCHECKED_CAST")
    fun Throwable.toText(): Text {
        return when {
            this is RetrofitException -> when {
                kind == RetrofitException.Kind.NETWORK -> Text.ResText(R.string.error_no_network)
                else -> {
                    val map = try {
                        response?.errorBody()?.let {
                            // Converting a copy leaves the original error body readable for later
                            // reads such as extractMessage.
                            val cloned = it.copyBody()
                            retrofit?.responseBodyConverter<Any>(HashMap::class.java, arrayOf<Annotation>())
                                ?.convert(cloned)
                        } as HashMap<String, Any>
                    } catch (e: Exception) {
                        // This returns from toText itself. A missing body, a null conversion or a
                        // non-map result makes the cast throw and land here.
                        return genericError
                    }

                    map.textFromMessage()
                }
            }
            else -> defaultErrorText(this)
        }
    }

    /**
     * Maps the error to a [Text] object, and lets [mapper] replace a plain text message.
     */
    fun Throwable.mapToText(mapper: (String) -> Text?): Text {
        val text = toText()

        // Only plain server text is offered to mapper; resource texts such as genericError pass
        // through unchanged.
        if (text is Text.PlainText) {
            val mapped = mapper(text.value)
            if (mapped != null) {
                return mapped
            }
        }

        return text
    }

    @Suppress("UNCHECKED_CAST")
    fun HashMap<String, Any>.textFromMessage(): Text {
        return if (this.containsKey("message")) {
            try {
                val gson = Gson()
                // For example, the message [{"message":"Card declined"}] yields Card declined. An
                // empty inner message gives genericError, and a message that is not a JSON list
                // throws into the catch.
                val jsonList = gson.fromJson(
                    this["message"] as String,
                    List::class.java
                )
                ((jsonList[0] as Map<String, Any>)["message"] as String).takeIf { it.isNotEmpty() }
                    ?.let { Text.PlainText(it) }
                        ?: genericError
            } catch (e: Exception) {
                // The message is not a JSON list, so use it as it is
                (this["message"] as? String)?.takeIf { it.isNotEmpty() }
                    ?.let { Text.PlainText(it) }
                        ?: genericError
            }
        } else {
            genericError
        }
    }
}
