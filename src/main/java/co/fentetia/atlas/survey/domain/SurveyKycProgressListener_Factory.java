/*
 * Dagger factory that builds a new SurveyKycProgressListener on each get from the survey
 * repository factory and the local survey data source factory.
 */
package co.fentetia.atlas.survey.domain;

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal;
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyKycProgressListener_Factory implements Factory {
    public final SurveyRepositoryAtlasImpl_Factory atlasRepositoryProvider;
    public final Provider localDataSourceProvider;

    public SurveyKycProgressListener_Factory(SurveyRepositoryAtlasImpl_Factory atlasRepositoryProvider, SurveyDataSourceLocalImpl_Factory localDataSourceProvider) {
        this.atlasRepositoryProvider = atlasRepositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call. The casts expect the survey repository and the
        // local data source types, and the repository comes first in the constructor.
        return new SurveyKycProgressListener((SurveyRepositoryAtlas) this.atlasRepositoryProvider.get(), (SurveyDataSourceLocal) this.localDataSourceProvider.get());
    }
}
