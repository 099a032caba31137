/*
 * An immutable value pair of a provider configuration and a generate request, compared, hashed and
 * printed by both fields.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.provider.GenerateRequest;
import app.ralbelix.core.provider.ProviderConfig;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedRequest {

    public final ProviderConfig config;
    public final GenerateRequest request;

    // Loads the companion objects of both field types.
    static {
        GenerateRequest.Companion companion = GenerateRequest.Companion;
        ProviderConfig.Companion companion1 = ProviderConfig.Companion;
    }

    public PreparedRequest(ProviderConfig providerConfig, GenerateRequest generateRequest) {
        this.config = providerConfig;
        this.request = generateRequest;
    }

    public final ProviderConfig getConfig()  {
        return config;
    }

    public final GenerateRequest getRequest()  {
        return request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)  {
            return true;
        }
        if (!(obj instanceof PreparedRequest)) {
            return false;
        }
        PreparedRequest preparedRequest = (PreparedRequest) obj;
        // areEqual handles nulls, so equals works even when a field is null.
        if (!Intrinsics.areEqual(this.config, preparedRequest.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, preparedRequest.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls each field's hashCode directly, so both fields must be non-null. The
        // result is 31 times the config hash plus the request hash; for example, hashes 2 and 5
        // give 67.
        int i = this.config.hashCode() * 31;
        return this.request.hashCode() + i;
    }

    @Override
    public final String toString()  {
        // The printed name is Prepared, not PreparedRequest.
        return "Prepared(config=" + this.config + ", request=" + this.request + ")";
    }
}
