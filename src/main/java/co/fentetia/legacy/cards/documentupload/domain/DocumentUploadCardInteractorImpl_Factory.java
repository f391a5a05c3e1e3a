/*
 * Builds DocumentUploadCardInteractorImpl from two repositories: the card repository, requested
 * through its interface DocumentUploadCardRepository, and the DocumentUploadTutorialRepository
 * from the document tutorial data package. create stores both providers. get resolves them and
 * hands them to newInstance, which calls the interactor constructor.
 */
package co.fentetia.legacy.cards.documentupload.domain;

import co.fentetia.legacy.documenttutorial.data.DocumentUploadTutorialRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentUploadCardInteractorImpl_Factory implements Factory<DocumentUploadCardInteractorImpl> {
  /**
   * Typed by the interface, not DocumentUploadCardRepositoryImpl, so which implementation arrives
   * depends on the binding elsewhere in the graph.
   */
  private final Provider<DocumentUploadCardRepository> documentUploadCardRepositoryProvider;

  private final Provider<DocumentUploadTutorialRepository> documentUploadTutorialRepositoryProvider;

  public DocumentUploadCardInteractorImpl_Factory(
      Provider<DocumentUploadCardRepository> documentUploadCardRepositoryProvider,
      Provider<DocumentUploadTutorialRepository> documentUploadTutorialRepositoryProvider) {
    this.documentUploadCardRepositoryProvider = documentUploadCardRepositoryProvider;
    this.documentUploadTutorialRepositoryProvider = documentUploadTutorialRepositoryProvider;
  }

  public static DocumentUploadCardInteractorImpl_Factory create(
      Provider<DocumentUploadCardRepository> documentUploadCardRepositoryProvider,
      Provider<DocumentUploadTutorialRepository> documentUploadTutorialRepositoryProvider) {
    return new DocumentUploadCardInteractorImpl_Factory(documentUploadCardRepositoryProvider, documentUploadTutorialRepositoryProvider);
  }

  @Override
  public DocumentUploadCardInteractorImpl get() {
    // The card repository comes first and the tutorial repository second, matching the
    // constructor's parameter order.
    return newInstance(documentUploadCardRepositoryProvider.get(), documentUploadTutorialRepositoryProvider.get());
  }

  public static DocumentUploadCardInteractorImpl newInstance(
      DocumentUploadCardRepository documentUploadCardRepository,
      DocumentUploadTutorialRepository documentUploadTutorialRepository) {
    return new DocumentUploadCardInteractorImpl(documentUploadCardRepository, documentUploadTutorialRepository);
  }
}
