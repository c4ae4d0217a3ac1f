/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.telsalia.more.shop;

public final class ShopActivity$$ExternalSyntheticBackport0 {
}
