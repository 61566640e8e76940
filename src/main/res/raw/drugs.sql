CREATE TABLE drug (id INTEGER PRIMARY KEY, favorite INTEGER NOT NULL DEFAULT 0, viewed INTEGER NOT NULL DEFAULT 0, rank INTEGER NOT NULL DEFAULT 0);
CREATE TABLE drug_text (drug_id INTEGER NOT NULL REFERENCES drug (id), language TEXT NOT NULL, name TEXT NOT NULL, dosage TEXT NOT NULL, description TEXT NOT NULL, warning TEXT NOT NULL, PRIMARY KEY (drug_id, language));
INSERT INTO drug (id) VALUES (1), (2), (3), (4), (5);
INSERT INTO drug_text VALUES
(1, 'en', 'Paracetamol', '500 mg to 1 g every 4 to 6 hours, at most 4 g a day.', 'Relieves pain and lowers fever.', 'Too much harms the liver.'),
(2, 'en', 'Ibuprofen', '200 to 400 mg every 6 to 8 hours, with food.', 'Relieves pain, fever and inflammation.', 'Can irritate the stomach.'),
(3, 'en', 'Amoxicillin', '500 mg every 8 hours for 5 to 7 days.', 'An antibiotic for bacterial infections.', 'Not for people allergic to penicillin.'),
(4, 'en', 'Omeprazole', '20 mg once a day before breakfast.', 'Lowers stomach acid.', 'Long use can lower vitamin B12.'),
(5, 'en', 'Metformin', '500 mg twice a day with meals.', 'Lowers blood sugar in type 2 diabetes.', 'Stop before surgery or contrast scans.');
