/*
 * Maps a response into the repository's image handling and carries the requested image types along
 * with it. Kind 0 forwards a ResponseGetImages to processImages$lambda$78. Every other kind
 * forwards an ApiResponse to handleImages$lambda$91, so a kind that does not match the input type
 * fails with a ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;

public final class ImageTypesFunction implements functions.Mapper {
    public final ImageType[] $imageTypes;
    // Selects the repository callback that apply() forwards to.
    public final int kind;
    public final IncodeWelcomeRepository repository;

    public ImageTypesFunction(IncodeWelcomeRepository incodeWelcomeRepository, ImageType[] imageTypes, int kind) {
        this.kind = kind;
        this.repository = incodeWelcomeRepository;
        this.$imageTypes = imageTypes;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.processImages$lambda$78(this.repository, this.$imageTypes, (ResponseGetImages) it);
            default:
                return IncodeWelcomeRepository.handleImages$lambda$91(this.repository, this.$imageTypes, (ApiResponse) it);
        }
    }
}
