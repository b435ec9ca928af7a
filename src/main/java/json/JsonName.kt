package json

/** The JSON name of an entity field, read by Gson like the entities' other fields. */
typealias JsonName = com.google.gson.annotations.SerializedName
