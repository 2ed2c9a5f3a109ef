/*
 * Builds a NameDictionary for one EC number from reviewed UniProt entries. fetchECNumber streams
 * entries from the remote query service and passes each one to parseEntry. parseEntry sends
 * proteins with contained or included sections to parseMultifunctionalEntry and all others to
 * parseRegularEntry. Both paths keep only names that carry an EC field equal to the requested
 * number, ignoring case. They register the name's first full field as an entry and map its short
 * names to it, and component sections also map the whole protein's recommended full name to the
 * component name.
 */
package com.ixrito.gpr.clients;

import com.ixrito.gpr.algorithms.GPRBuilder;
import com.ixrito.gpr.algorithms.IDictionaryBuilder;
import com.ixrito.gpr.datastructures.NameDictionary;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.RemoteConnectFailureException;

import uk.ac.ebi.kraken.interfaces.uniprot.ProteinDescription;
import uk.ac.ebi.kraken.interfaces.uniprot.UniProtEntry;
import uk.ac.ebi.kraken.interfaces.uniprot.description.Field;
import uk.ac.ebi.kraken.interfaces.uniprot.description.FieldType;
import uk.ac.ebi.kraken.interfaces.uniprot.description.Name;
import uk.ac.ebi.kraken.interfaces.uniprot.description.NameType;
import uk.ac.ebi.kraken.interfaces.uniprot.description.Section;
import uk.ac.ebi.kraken.uuw.services.remoting.EntryIterator;
import uk.ac.ebi.kraken.uuw.services.remoting.Query;
import uk.ac.ebi.kraken.uuw.services.remoting.UniProtJAPI;
import uk.ac.ebi.kraken.uuw.services.remoting.UniProtQueryBuilder;
import uk.ac.ebi.kraken.uuw.services.remoting.UniProtQueryService;

/**
 * Client for pulling information from UniProt.
 *
 */
public class UniProtClient implements IDictionaryBuilder{

	public Logger logger = Logger.getLogger(GPRBuilder.class);
	protected UniProtQueryService uniProtQueryService;
	
	/**
	 * One query service is obtained per client and reused by every fetch.
	 */
	public UniProtClient() {
		// Gets an UniProtQueryService, responsible for accessing the UniProt Services.
		uniProtQueryService = UniProtJAPI.factory.getUniProtQueryService(); 
	}
	
	@Override
	public NameDictionary fetchECNumber(String ecNumber) {		
		NameDictionary dictionary = new NameDictionary(ecNumber);
		
		Query query     = UniProtQueryBuilder.buildECNumberQuery(ecNumber);
		// Restricts the EC query to reviewed entries only.
		Query queryReviewed = UniProtQueryBuilder.setReviewedEntries(query);
		
		EntryIterator<UniProtEntry> entries;
		try {
			entries = uniProtQueryService.getEntryIterator(queryReviewed);
			
			while (entries.hasNext()){
				try{
					UniProtEntry entry = entries.next();				
					parseEntry(entry, dictionary, ecNumber);
				} catch (RemoteConnectFailureException e) {
					// A dropped connection restarts from a fresh iterator, which begins again at
					// the first entry. Names already added are merged rather than duplicated,
					// because addEntry reuses an existing entry and alternative names are kept in
					// a set.
					e.printStackTrace();
					// Retry from a new iterator, filling the same dictionary
					entries = uniProtQueryService.getEntryIterator(queryReviewed);
				}
			}
		} catch (RemoteAccessException e) {
			// Other remote failures, including a failure to reopen the iterator, end the loop, and
			// the names gathered so far are still returned, possibly none.
			logger.error(e.getMessage(), e);
		}
		
		return dictionary;
	}

	/**
	 * A protein counts as composite when either its contains list or its includes list is
	 * non-empty.
	 */
	protected void parseEntry(UniProtEntry entry, NameDictionary dictionary, String ecNumber) {
		ProteinDescription protein = entry.getProteinDescription();
		// Check for composite proteins
		if (protein.getContains().size() > 0  || protein.getIncludes().size() > 0) {
			parseMultifunctionalEntry(protein, dictionary, ecNumber);
		} else {
			parseRegularEntry(protein, dictionary, ecNumber);
		}		
	}

	protected void parseRegularEntry(ProteinDescription protein, NameDictionary dictionary, String ecNumber) {
		Section section = protein.getSection();
		// Get recommended and alternative names.
		List<Name> names = section.getNamesByType(NameType.RECNAME);
		names.addAll(section.getNamesByType(NameType.ALTNAME));
		// Process names
		for(Name n : names){
			// 0. Check if the names corresponds to the right EC number.
			boolean add = false;
			List<Field> ecs = n.getFieldsByType(FieldType.EC);
			int i = 0;
			while(i < ecs.size() && !add) {
				Field ecField = ecs.get(i);
				add = ecField.getValue().compareToIgnoreCase(ecNumber) == 0;
				i++;
			}
			if(add){
				// 1. Get Full name
				List<Field> fullFields = n.getFieldsByType(FieldType.FULL);
				// A matching name without a full field is skipped entirely, and only the first
				// full field becomes the entry name.
				if(fullFields.size() > 0) {
					String name = fullFields.get(0).getValue();
					dictionary.addEntry(name);
					// Get alternative names.
					List<Field> alterFields = n.getFieldsByType(FieldType.SHORT);
					for(Field alt : alterFields) {
						dictionary.addEntry(name, alt.getValue());
					}
				}						
			}
		}
	}
	
	/**
	 * Precondition: the recommended name has at least one full field, since get(0) is called on
	 * it. Contained sections are processed before included ones.
	 */
	protected void parseMultifunctionalEntry(ProteinDescription protein, NameDictionary dictionary, String ecNumber) {
		String multiName = protein
				.getRecommendedName().getFieldsByType(FieldType.FULL).get(0).getValue();

		// First the sections
		for(Section section : protein.getContains()) 
			parseFields(section, ecNumber, dictionary, multiName);
			
		// Then the included components
		for(Section section : protein.getIncludes())
			parseFields(section, ecNumber, dictionary, multiName);
	}
	
	/**
	 * Matches names the same way as parseRegularEntry, but each accepted component name also gets
	 * multiName as an alternative, so the composite protein's full name is recorded as a synonym
	 * of each matching component.
	 */
	private void parseFields(Section section, String ecNumber, NameDictionary dictionary, String multiName) {
		// Get recommended and alternative names.
		List<Name> names = section.getNamesByType(NameType.RECNAME);
		names.addAll(section.getNamesByType(NameType.ALTNAME));			
		// Process names
		for(Name n : names){
			// 0. Check if the names corresponds to the right EC number.
			boolean add = false;
			List<Field> ecs = n.getFieldsByType(FieldType.EC);
			int i = 0;
			while(i < ecs.size() && !add) {
				Field ecField = ecs.get(i);
				add = ecField.getValue().compareToIgnoreCase(ecNumber) == 0;
				i++;
			}
			if(add){
				// 1. Get Full name
				List<Field> fullFields = n.getFieldsByType(FieldType.FULL);
				if(fullFields.size() > 0) {
					String name = fullFields.get(0).getValue();
					dictionary.addEntry(name);
					// Get alternative names.
					List<Field> alterFields = n.getFieldsByType(FieldType.SHORT);
					for(Field alt : alterFields) {
						dictionary.addEntry(name, alt.getValue());
					}
					// Add the main name
					dictionary.addEntry(name, multiName);
				}						
			}
		}
	}		
}
