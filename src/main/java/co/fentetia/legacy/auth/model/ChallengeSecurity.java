/*
 * Mutable holder for a security challenge: a list of questions, an integer status and a type
 * string, set and read through plain accessors and created empty by the no-argument constructor.
 */
package co.fentetia.legacy.auth.model;

import co.fentetia.legacy.model.BaseModel;

import java.util.List;

public class ChallengeSecurity extends BaseModel {

  private List<ChallengeQuestion> challengeQuestions;
  /**
   * Stays 0, and the other two fields stay null, until their setters run.
   */
  private int challengeStatus;
  private String challengeType;

  public ChallengeSecurity() {
  }

  public List<ChallengeQuestion> getChallengeQuestions() {
    return challengeQuestions;
  }

  public int getChallengeStatus() {
    return challengeStatus;
  }

  public String getChallengeType() {
    return challengeType;
  }

  public void setChallengeQuestions(List<ChallengeQuestion> challengeQuestions) {
    this.challengeQuestions = challengeQuestions;
  }

  public void setChallengeStatus(int challengeStatus) {
    this.challengeStatus = challengeStatus;
  }

  public void setChallengeType(String challengeType) {
    this.challengeType = challengeType;
  }
}
