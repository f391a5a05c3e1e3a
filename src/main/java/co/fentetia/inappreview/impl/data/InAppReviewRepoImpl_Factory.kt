/*
 * Builds InAppReviewRepoImpl by hand and wires in a new
 * InAppReviewFeatureFlagRemoteDataSourceImpl.
 */
package co.fentetia.inappreview.impl.data

import co.fentetia.inappreview.impl.data.datasource.InAppReviewFeatureFlagRemoteDataSourceImpl

import hs.d_2

public class InAppReviewRepoImpl_Factory : d_2<InAppReviewRepoImpl> {
  /**
   * Each call constructs a fresh repository and data source, so no two results share one.
   */
  override fun get(): InAppReviewRepoImpl {
    return InAppReviewRepoImpl(InAppReviewFeatureFlagRemoteDataSourceImpl())
  }

  public companion object
}
