package mediation;

/** Forwards consents to the ad SDKs that mediation supports. */
public interface MediationFacade {
}
