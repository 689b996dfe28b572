// Stand-in (replacement) for AgentWeb's WebViewClient (com.just.agentweb), written from the app's
// callers: a plain android.webkit.WebViewClient that shows the AgentWeb error view on a main-frame error.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request.isForMainFrame()) agentWeb.showErrorView();
    }
}
