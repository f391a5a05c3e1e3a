/*
 * Factory contract that builds a DeepLinkComponent for a given CommonDeepLinkActivity.
 */
package deeplink2;

import com.fentetia.deeplinking.CommonDeepLinkActivity;

import deeplink.DeepLinkComponent;

public interface DeepLinkResolver {
    DeepLinkComponent create(CommonDeepLinkActivity commonDeepLinkActivity);
}
