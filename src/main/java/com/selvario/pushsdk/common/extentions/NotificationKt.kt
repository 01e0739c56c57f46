/*
 * Fills personalisation placeholders in notification text. The remote replacements JSON lists
 * placeholders by uuid, each with a variable name and optional modifiers, and the local schema
 * JSON supplies values by name. Every placeholder written as {{uuid}} whose name exists locally is
 * replaced by that value after addModifier transforms it.
 */
package com.selvario.pushsdk.common.extentions

import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.network.entity.Personalisation
import com.selvario.pushsdk.datasource.network.entity.Schema

import java.util.Locale

import com.google.gson.Gson

fun String.replacements(replacementsSchemas: String?, personalizationSchema: String? = null): String {
    if (replacementsSchemas.isNullOrEmpty() || personalizationSchema.isNullOrEmpty()) {
        return this
    }

    // A blank value falls back to defaultValue, and if names repeat, toMap keeps the last entry.
    val localSchemas = Gson().fromJson<List<Schema>>(personalizationSchema, object : TypeToken<List<Schema>>() {}.type)
        .map { it.name to (it.value.takeIf { !it.isNullOrBlank() } ?: it.defaultValue) }
        .toMap()

    val remoteSchemas =
        Gson().fromJson<List<Personalisation>>(replacementsSchemas, object : TypeToken<List<Personalisation>>() {}.type)
            ?: return this

    var modifiedText: String = this
    remoteSchemas.forEach { schemaInfo: Personalisation? ->
        if (this.contains(schemaInfo!!.uuid)) {
            val name = schemaInfo.variable?.name
            // Only the first modifier is applied.
            val type = schemaInfo.variable?.modifiers?.getOrNull(0)?.type
            if (localSchemas.containsKey(name)) {
                // Strip quote characters from the schema value before substituting it
                localSchemas[name]?.replace("\"", "")?.addModifier(type)
                    ?.apply {
                        // Matching ignores case, so a placeholder written in upper case still
                        // matches a lower-case uuid.
                        modifiedText = modifiedText.replace(
                            "{{${schemaInfo.uuid}}}",
                            this,
                            true
                        )
                    }
            }
            else {
                PushLog.w("Personalisation key -> $name not found in local schema!")
            }
        }
    }

    return modifiedText
}

/**
 * A null or unknown type returns the string unchanged. For example, "john smith" becomes "John
 * Smith" with capitalizeAllFirst and "John smith" with capitalizeFirst.
 */
fun String.addModifier(type: String?) = when(type) {
    "capitalizeFirst" -> replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    "uppercase" -> uppercase(Locale.ROOT)
    "lowercase" -> lowercase(Locale.ROOT)
    "capitalizeAllFirst" -> split(" ").joinToString(" ") {
        if (it.isNotEmpty()) it[0].uppercaseChar() + it.substring(1) else it
    }
    else -> this
}
