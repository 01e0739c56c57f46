/*
 * Holds a tutor's name, two surnames, email and identity document, and checks that the record is
 * complete. validate requires all six text fields to be non-blank and the document type to be one
 * of the codes in documentTypes.
 */
package com.gi.lfp.data;

public class TutorData {
	
	/**
	 * documentTypesStr lists readable labels in the same order, so the label for documentTypes[i]
	 * is documentTypesStr[i]; keep both arrays aligned when editing either.
	 */
	public static final String[] documentTypes = {"CIF", "DNI", "PAS", "TRE", "OTR" }; 
	public static final String[] documentTypesStr = {"CIF", "DNI", "Pasaporte", "Tarjeta de Residencia", "Otro" };
	
	private String name;
	private String firstSurname;
	private String secondSurname;
	private String email;
	private String documentType;
	private String document;
	
	public TutorData() {
		this("", "", "", "", "", "");
	}

	public TutorData(String name, String firstSurname, String secondSurname, String email, String docType, String document) {
		this.name = name;
		this.firstSurname = firstSurname;
		this.secondSurname = secondSurname;
		this.email = email;
		this.documentType = docType;
		this.document = document;
	}
	
	/**
	 * Treats null, empty and whitespace-only strings alike as missing.
	 */
	private boolean isInitialized (String s){
		return s != null && !s.trim().equals("");		
	}
	
	/**
	 * The && chain short-circuits, so hasValidDocType runs only once documentType is known to be
	 * non-null and non-blank; moving that check earlier could raise a NullPointerException on
	 * equals.
	 */
	public boolean validate (){
		return isInitialized(name) && isInitialized(firstSurname) && isInitialized(secondSurname) &&
			isInitialized(email) && isInitialized(documentType) && isInitialized(document) &&
			hasValidDocType();
	}
	
	/**
	 * Exact, case-sensitive match with no trimming: "DNI" passes, while "dni" and " DNI" fail,
	 * even though " DNI" passes isInitialized. The loop stops at the first match.
	 */
	private boolean hasValidDocType () {
		boolean result = false;
		
		int tam = documentTypes.length;
		for (int i = 0; i < tam && !result; i++){
			String docType = documentTypes[i];
			if (documentType.equals(docType)){
				result = true;
			}
		}
		
		return result;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstSurname() {
		return firstSurname;
	}

	public void setFirstSurname(String firstSurname) {
		this.firstSurname = firstSurname;
	}

	public String getSecondSurname() {
		return secondSurname;
	}

	public void setSecondSurname(String secondSurname) {
		this.secondSurname = secondSurname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocument() {
		return document;
	}

	public void setDocument(String document) {
		this.document = document;
	}
}
