package com.normelor.xyg.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider
 */
public class GdtProvider extends FileProvider {

}
