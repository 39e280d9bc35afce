/*
 * Stand-in for the attribution / ad SDK's service kinds (com.tracking.connect), which no registry
 * serves.
 */
package com.tracking.connect.enums;

public enum ServeEnum {
    AD,
    WZ
}
