/*
 * Adds nothing to FileProvider; it inherits all of its behaviour.
 */
package com.pelmezo.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
