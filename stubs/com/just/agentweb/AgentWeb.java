// Stand-in (replacement) for AgentWeb (com.just.agentweb), written from the app's callers: the builder
// chain loads the URL into a real android.webkit.WebView added to the given parent, with the given
// clients, a top progress indicator, a main-frame error view, back navigation and lifecycle calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final ViewGroup parent;
    private final int errorLayout;
    private final int errorClickId;
    private final ProgressBar indicator;
    private View errorView;

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
        }

        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            parent.removeView(webView);
            webView.destroy();
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Builder b) {
        parent = b.parent;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        webView = new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        client.agentWeb = this;
        chromeClient.agentWeb = this;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        parent.addView(webView, b.layoutParams);
        if (b.indicator) {
            indicator = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            parent.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
        } else {
            indicator = null;
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Steps back in the WebView history; false when there is nothing to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    void setProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    void showErrorView() {
        if (errorLayout == -1 || errorView != null) return;
        errorView = LayoutInflater.from(parent.getContext()).inflate(errorLayout, parent, false);
        View clickable = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        if (clickable != null) {
            clickable.setOnClickListener(v -> {
                parent.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        parent.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The whole builder chain: with(...) ... createAgentWeb().ready().go(url). */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout = -1;
        private int errorClickId = -1;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        /**
         * The security type is ignored in this stub, unlike AgentWeb, which applies the chosen
         * security check.
         */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * Ignored in this stub, whereas in AgentWeb this setting decides how links that would open
         * other apps are handled.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Ignored in this stub, unlike AgentWeb, which intercepts links with unknown URL schemes
         * once this is called.
         */
        public Builder interceptUnkownUrl() {
            return this;
        }

        /**
         * Returns the same builder in this stub, where AgentWeb returns a separate pre-build
         * object; here the WebView is created and added only in go().
         */
        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(this);
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
