package com.lordenix.dawartimes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The page. It shows the "url" that its callers store in "PREFS" before each replace; an "Out" of
 * "yes" opens that url outside the app instead.
 */
public class MyFragment extends Fragment {

    private WebView webView;
    private SwipeRefreshLayout swipeContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        webView = view.findViewById(R.id.webView);
        swipeContainer = view.findViewById(R.id.swipeContainer);

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        String url = sharedPreferences.getString("url", "");
        String out = sharedPreferences.getString("Out", "no");
        // The deep link hands on host + path, and "?" + query when it has one, without a scheme.
        if (!url.startsWith("http")) {
            url = "https://" + url;
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(getString(R.string.user_agent));
        webView.setWebViewClient(new WebViewClient());
        if ("yes".equals(out)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            webView.loadUrl(url);
        }

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                swipeContainer.setRefreshing(false);
            }
        });
        return view;
    }
}
