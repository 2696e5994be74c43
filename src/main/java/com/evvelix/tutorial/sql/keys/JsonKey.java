/*
 * Constant names double as JSON field names through toString.
 */
package com.evvelix.tutorial.sql.keys;

public enum JsonKey {
    groupName, groupContent, fileName, fileTitle, fileDescription
}
