package com.ixrito.gpr.io;

import com.ixrito.gpr.algorithms.GPRBuilder;
import com.ixrito.gpr.datastructures.NameDictionary;
import com.ixrito.gpr.options.Options;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Manages the creation of GRPBuilders either from scratch (new by default) or
 * from files previously created to save time. It is also capable of
 * serializing a populated instance to save time in future initializations.
 * 
 *
 */
public class GPRBuilderCodec {
	
	public static String fileName(String ecNumber){
		
		// Each EC number gets its own cache file. builderPath creates the folder if it is missing.
		return Options.builderPath()+"/builder_"+ecNumber+".gprb";
		
	}
		
	/**
	 * When a cache file exists it takes priority, and the dictionary argument is then unused. A
	 * new builder starts empty, so call encode to cache it.
	 */
	public static GPRBuilder get(String ecNumber, NameDictionary dictionary) throws Exception{
		File gprb = new File(fileName(ecNumber));
		if(gprb.exists()){
			return decode(gprb);
		}else{
			return new GPRBuilder(ecNumber, dictionary);
		}
		
	}
	
	protected static GPRBuilder decode(File gprb) throws IOException, ClassNotFoundException{
		FileInputStream fis = new FileInputStream(gprb);
		try {
			ObjectInputStream in = new ObjectInputStream(fis);
			// The file must hold a serialized GPRBuilder, otherwise the cast fails.
			GPRBuilder builder = (GPRBuilder) in.readObject();
			in.close();
			return builder; 
		} finally {
			fis.close();
		}
	}
	
	public static void encode(GPRBuilder builder) throws IOException{
		File gprb = new File(fileName(builder.getECNumber()));
		if(!gprb.exists()){
			gprb.createNewFile();
		}
		// Opening the stream truncates any earlier cache file for this EC number.
		FileOutputStream fos= new FileOutputStream(gprb);
		try {
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(builder);	
			out.close();
		} finally {
			fos.close();
		}
	}	
	

}
