/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. What a web page's bridge gets of the results that
 * reach its fragment.
 */
package com.quatetia.android.framework.web;

import android.content.Intent;

public interface ActivityResultTransferable {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
