package com.galdetix.env.network;

import app.util.EnvSwitcher2;

import android.text.TextUtils;

import com.galdetix.env.EnvSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * <b> Host Transform</b>
 */
public abstract class BaseHostTransformer implements IHostTransform {

    public final List<String> mSupportHost = new ArrayList<>();

    public BaseHostTransformer() {
        mSupportHost.clear();
        mSupportHost.addAll(supportHostList());
    }

    /**
     * Host conversion, connects to the internal test environment when env is not online
     *
     * @param originalHost host
     * @param env          environment
     * @return converted host
     */
    @Override
    public String convertHost(String originalHost, String env) {
        EnvSwitcher2.logDebug("originalHost:" + originalHost);
        EnvSwitcher2.logDebug("env:" + env);
        // Online environments always keep the original host.
        if (EnvSwitcher.isOnline(env)) {
            return originalHost;
        }

        if (!support(originalHost)) {
            return originalHost;
        }

        return convertInternalHost(originalHost, env);
    }

    /**
     * Get the list of supported Host(recommended for subclass implementation)
     *
     * @return List
     */
    public abstract List<String> supportHostList();

    /**
     * Is support the Host
     *
     * @param host preConnectHost
     * @return boolean
     */
    public boolean support(String host) {
        // Matches when the host equals a listed entry or is a subdomain of it, so "v1.a.com"
        // matches a listed "a.com".
        for (String s : mSupportHost) {
            if (s.equals(host) || host.endsWith("." + s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Internal test environment connection conversion of host
     *
     * @param host       host
     * @param currentEnv current Environment
     * @return converted host
     */
    private String convertInternalHost(String host, String currentEnv) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }

        if (TextUtils.isEmpty(currentEnv)) {
            return host;
        }

        try {
            // .2345.com is first
            if (host.endsWith(".2345.com")) {
                // Hosts ending in none of the listed suffixes are returned unchanged.
                host = getNormalHost(host, ".2345.com", currentEnv);
            } else if (host.endsWith(".2345.cn")) {
                host = getNormalHost(host, ".2345.cn", currentEnv);
            } else if (host.endsWith(".com")) {
                host = getNormalHost(host, ".com", currentEnv);
            } else if (host.endsWith(".cn")) {
                host = getNormalHost(host, ".cn", currentEnv);
            } else if (host.endsWith(".org")) {
                host = getNormalHost(host, ".org", currentEnv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return host;
    }

    private String get2345Host(String host, String originalDomain, String currentEnv) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        if (TextUtils.isEmpty(originalDomain) || TextUtils.isEmpty(currentEnv)) {
            return host;
        }

        // replace removes every occurrence of originalDomain, not just the suffix.
        return host.replace(originalDomain, "") + getEnvDomainName(currentEnv);
    }

    /**
     * Gets the environment domain name
     */
    private String getEnvDomainName(String currentEnv) {
        if (TextUtils.isEmpty(currentEnv)) {
            return "";
        }

        // For env "test" this yields ".test.2345.cn".
        return "." + currentEnv + ".2345.cn";
    }

    /**
     * Get normal host
     *
     * @param host           host
     * @param originalDomain Default suffix to replace domainName
     * @param currentEnv     current Environment
     * @return converted host
     */
    private String getNormalHost(String host, String originalDomain,
                                 String currentEnv) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }

        if (TextUtils.isEmpty(originalDomain) || TextUtils.isEmpty(currentEnv)) {
            return host;
        }

        // Dots in the prefix become dashes so it stays one label, e.g. "api.user.com" with env
        // "test" gives "api-user.test.2345.cn". Like get2345Host, replace drops every occurrence
        // of the suffix.
        return host.replace(originalDomain, "").replace(".", "-")
                + getEnvDomainName(currentEnv);
    }
}
