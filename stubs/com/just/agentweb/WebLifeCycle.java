// Stand-in (replacement) for AgentWeb's WebLifeCycle (com.just.agentweb), written from the app's callers.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
