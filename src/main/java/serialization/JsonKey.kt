package serialization

/** The JSON key of an entity field, read by Gson like the entities' other fields. */
typealias JsonKey = com.google.gson.annotations.SerializedName
