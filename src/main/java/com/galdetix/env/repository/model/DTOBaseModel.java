/*
 * Base class with one static check that counts any non-null object as valid.
 */
package com.galdetix.env.repository.model;

/**
 * Base of the env switcher's data objects.
 */
public class DTOBaseModel {

    // An item is usable when it is not null
    public static boolean isValidate(Object model) {
        return model != null;
    }
}
