package co.fentetia.atlas.survey.domain

/**
 * Declares no members; SurveyInteractorImpl casts it to SurveyRepoAtlasImpl to save and submit
 * surveys.
 */
interface SurveyRepoAtlas
