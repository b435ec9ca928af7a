/*
 * Joins service names with the default comma-and-space separator. An empty collection gives an
 * empty string.
 */
@file:JvmName("ServiceKt")

package com.privovik.entities

fun Collection<Service>.names(): String {
    return this.joinToString { it.name }
}
